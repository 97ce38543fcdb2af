package com.mirirex;

/**
 * Every constant is decoded when the class initializes, which calls native methods. If the library
 * is not loaded yet, initialization fails, and later uses of this class throw
 * NoClassDefFoundError.
 */
public class ConfigStrings {

    public static final String CONFIG_ONE = NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(79, 120, 108, 84, 107, 119, 77, 84, 85, 116, 77, 106, 77, 49, 79, 68, 85, 116, 79, 84, 99, 50, 77, 84, 89, 116, 77, 106, 107, 49, 78, 68, 73, 61)));
    public static final String CONFIG_TWO = NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(90, 98, 113, 69, 112, 97, 86, 109, 70, 75, 90, 65, 61, 61)));
    public static final String CONFIG_THREE = NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(90, 65, 83, 70, 82, 90, 86, 108, 100, 87, 89, 81, 61, 61)));
    public static final String CONFIG_FOUR = NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(87, 98, 121, 109, 120, 97, 97, 71, 74, 67, 85, 103, 61, 61)));
    public static final String CONFIG_FIVE = NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(87, 108, 79, 108, 78, 107, 86, 50, 86, 97, 90, 65, 61, 61)));
    public static final String CONFIG_SIX = NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(89, 108, 75, 109, 74, 107, 89, 50, 74, 79, 86, 103, 61, 61)));
}
