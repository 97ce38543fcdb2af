package com.mirirex;

class ObfuscatedKeys {
    public static final String SECRET_KEY = NativeLoader.decodeText(
            NativeLoader.MODE_FORWARD,
            NativeLoader.fromBytes(NativeLoader.toBytes(77, 121, 53, 83, 52, 120, 77, 119, 61, 61))
    );

    /**
     * Uses SECRET_KEY, which must stay declared above so it is initialized first.
     */
    public static final String SALTED_KEY = StringCodec.transform(NativeLoader.decodeText(
            NativeLoader.MODE_FORWARD,
            NativeLoader.fromBytes(NativeLoader.toBytes(97, 62, 90, 88, 89, 61))
    ), 8, SECRET_KEY);
}
