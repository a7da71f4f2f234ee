// Stand-in for Firebase auth's API options.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;

class zzdtq implements Api.ApiOptions {
}
