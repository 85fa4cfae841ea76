package com.google.android.gms.common.api.internal;

import java.util.Set;

/** Plain stand-in for the Play services sign-in coordinator: scopes r, sign-in client t, callbacks u. */
public final class zact {
    public final Set r;
    public final h6.c_2 t;
    public final i6.m0_2 u;

    public zact(Set scopes, h6.c_2 signInClient, i6.m0_2 callbacks) {
        r = scopes;
        t = signInClient;
        u = callbacks;
    }
}
