/*
 * Declares an empty class with no fields or methods.
 */
package com.syvonex.mobile.databases;

public class DatabaseConfigUtil {
}
