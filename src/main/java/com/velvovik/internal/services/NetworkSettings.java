package com.velvovik.internal.services;

/** Device and app details that bid requests carry. */
public final class NetworkSettings {
}
