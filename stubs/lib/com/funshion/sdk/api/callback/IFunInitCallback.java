/*
 * Stand-in for com.funshion.sdk.api.callback.IFunInitCallback, the init callback of a TV
 * vendor's SDK that no registry serves. The app only declares a callback of this type (it never
 * starts that SDK), so the interface alone is replaced: told the app id once the SDK is ready,
 * or an error code and message when it failed.
 */
package com.funshion.sdk.api.callback;

public interface IFunInitCallback {
    void onSuccess(String appId);

    void onFailure(int errorCode, String message);
}
