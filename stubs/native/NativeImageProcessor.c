// Stand-in for the NativeImageProcessor library that ClgImageEffectFragment loads (not served by
// any registry). Its one function, calculateAutoParameters, fills the result with 0: no change.
#include <jni.h>

JNIEXPORT void JNICALL Java_pea_photocollage_grid_editimage_ClgImageEffectFragment_calculateAutoParameters(
        JNIEnv *env, jclass type, jobject source, jfloatArray result) {
    jsize n = (*env)->GetArrayLength(env, result);
    jfloat *values = (*env)->GetFloatArrayElements(env, result, NULL);
    for (jsize i = 0; i < n; i++) values[i] = 0;
    (*env)->ReleaseFloatArrayElements(env, result, values, 0);
}
