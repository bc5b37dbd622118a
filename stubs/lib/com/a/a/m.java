// Replacement of the called members of com.a.a.m (obfuscated name of Volley's ParseError).
package com.a.a;

public class m extends y {

    public m(Throwable cause) {
        super(cause);
    }
}
