package com.syvonex.mobile.entities;

/**
 * A favourite comic as a My Syvonex row binds it; no row reads any of its fields yet.
 */
public class Favorites {
}
