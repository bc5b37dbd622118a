package com.syvonex.mobile;

public final class R {}
