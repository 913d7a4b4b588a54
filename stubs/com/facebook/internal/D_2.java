// Stand-in for the Facebook SDK's internal cache of like controllers; no members of it are called.
package com.facebook.internal;

public final class D_2 {
}
