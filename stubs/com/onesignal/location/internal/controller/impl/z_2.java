package com.onesignal.location.internal.controller.impl;

/** Stand-in for the push SDK's fused location API wrapper. */
public final class z_2 {
}
