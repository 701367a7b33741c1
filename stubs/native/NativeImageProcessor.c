// Stand-in for the NativeImageProcessor library that ClgImageEffectFragment loads in its static
// block (not served by any registry). The effect screen needs only that the library loads; its
// calculateAutoParameters is left out, as no line calls it and a stand-in would give a fixed answer.
#include <jni.h>
