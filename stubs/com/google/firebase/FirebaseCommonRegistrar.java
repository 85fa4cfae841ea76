package com.google.firebase;

/**
 * Stand-in for the Firebase common registrar's value cleaner: a user-agent value may hold no space
 * or slash, since those separate the "name/version" entries.
 */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
