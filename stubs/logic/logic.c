/*
 * Stand-in for the app's native library "logic", which hides the content server's URLs. This one
 * hides nothing: it hands back two settings, the Java system properties skins.update.url (db.json)
 * and skins.content.url (main.json), or null when a setting is not given.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
}

JNIEXPORT void JNICALL
Java_minecraft_top_skins_presenters_MainSkinPresenterImp_init(JNIEnv *env, jobject self) {
}

JNIEXPORT jstring JNICALL
Java_minecraft_top_skins_presenters_MainSkinPresenterImp_getRemoteUpdatePath(JNIEnv *env, jobject self) {
    return property(env, "skins.update.url");
}

JNIEXPORT jstring JNICALL
Java_minecraft_top_skins_presenters_MainSkinPresenterImp_getRemoteContentPath(JNIEnv *env, jobject self) {
    return property(env, "skins.content.url");
}
