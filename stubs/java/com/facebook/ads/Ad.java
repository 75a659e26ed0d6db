package com.facebook.ads;

/**
 * Stand-in for the Facebook audience network's ad type (stubs/).
 */
public interface Ad {
}
