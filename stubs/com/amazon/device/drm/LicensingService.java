/* Amazon Appstore SDK stand-in: no licence server behind it, so it refuses. */
package com.amazon.device.drm;

import android.content.Context;

import com.amazon.device.drm.model.LicenseResponse;

public final class LicensingService {
    public static void verifyLicense(Context context, LicensingListener listener) {
        listener.onLicenseCommandResponse(new LicenseResponse(LicenseResponse.RequestStatus.NOT_LICENSED));
    }
}
