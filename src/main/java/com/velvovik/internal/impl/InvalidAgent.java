/*
 * Placeholder adapter for the given network type. Its constructor fixes state 52 and stores the
 * provider class name as the error message. The version and verify queries return "Invalid", the
 * required version is empty, and prepareSettings only checks its argument. initMain throws
 * NotImplementedError, so initializing it always fails.
 */
package com.velvovik.internal.impl;

import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.mediation.NetworkInfo;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public final class InvalidAgent extends MediationNetworkAdapter {

    public InvalidAgent(String type, String providerClass) {
        super(type);
        setState$com_velvovik_sdk_android(52);
        setErrorMessage$com_velvovik_sdk_android(providerClass);
    }

    @Override
    public final void initMain() {
        throw new NotImplementedError("Invalid");
    }

    @Override
    public final String getAdapterVersion() {
        return "Invalid";
    }

    @Override
    public final String getRequiredVersion() {
        return "";
    }

    @Override
    public final String getVerifyError() {
        return "Invalid";
    }

    @Override
    public final String getVersionAndVerify() {
        return "Invalid";
    }

    @Override
    public final void prepareSettings(NetworkInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
    }
}
