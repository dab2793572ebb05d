package com.velvovik.mediation;

/** The user's privacy choices as the network adapters read them. */
public interface PrivacySettings {
}
