package com.google.android.gms.common.internal;

import android.os.IBinder;

/** Stand-in for the Play services account accessor's binder stub. */
public final class IAccountAccessor$Stub {
    private IAccountAccessor$Stub() {
    }

    public static j6.g_2 asInterface(IBinder binder) {
        return binder == null ? null : new j6.g_2(binder);
    }
}
