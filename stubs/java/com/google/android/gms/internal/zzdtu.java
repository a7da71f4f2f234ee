// Stand-in for Firebase auth's base of an operation run on the auth client.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

abstract class zzdtu {

    /** The operation's name. */
    abstract String a();

    /** Runs the operation on the client, completing the source. */
    protected abstract void a(Api.zzb client, TaskCompletionSource source) throws RemoteException;
}
