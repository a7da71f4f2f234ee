// Stand-in for Firebase auth's listener of an operation's end: a result, or a failure status.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

interface akl<ResultT> {

    void a(ResultT result, Status status);
}
