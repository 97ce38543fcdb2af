package com.mirirex;

/**
 * Decoded at class initialization through native calls. The library must be loaded before this
 * class is first touched, otherwise it stays unusable for the process.
 */
public class ResourceStrings {
    
    public static final String RESOURCE_ONE = NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(100, 97, 87, 71, 86, 122, 100, 71, 78, 104, 99, 50, 85, 117, 89, 88, 86, 48, 97, 71, 57, 121)));
    public static final String RESOURCE_TWO = NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(100, 97, 87, 71, 86, 122, 100, 71, 78, 104, 99, 50, 85, 117, 89, 110, 86, 112, 98, 71, 81, 117, 100, 109, 86, 121, 99, 50, 108, 118, 98, 103, 61, 61)));
    public static final String RESOURCE_THREE = NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(100, 97, 87, 71, 86, 122, 100, 71, 78, 104, 99, 50, 85, 117, 99, 51, 82, 118, 99, 110, 107, 61)));
    public static final String RESOURCE_FOUR = NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(89, 49, 87, 109, 86, 48, 89, 83, 49, 48, 90, 88, 78, 48)));
}
