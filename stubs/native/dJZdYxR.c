/*
 * Pass-through stand-in for the app's bundled native library libdJZdYxR.so. It decodes nothing:
 * fv and gg return their argument unchanged, and the other six give the empty string, so every
 * replaceAll in NativeLoader.decodeText leaves the text as it is.
 */
#include <jni.h>

#define EMPTY(name) \
    JNIEXPORT jstring JNICALL Java_com_mirirex_NativeLoader_##name(JNIEnv *env, jclass cls) { \
        return (*env)->NewStringUTF(env, ""); \
    }

#define SAME(name) \
    JNIEXPORT jstring JNICALL Java_com_mirirex_NativeLoader_##name(JNIEnv *env, jclass cls, jstring text) { \
        return text; \
    }

EMPTY(bh)
EMPTY(bo)
EMPTY(hc)
EMPTY(jc)
EMPTY(ns)
EMPTY(rk)
SAME(fv)
SAME(gg)
