// Stand-in for Play services' observer of an API's status exceptions.
package com.google.android.gms.common.api.internal;

public interface zzdb {
}
