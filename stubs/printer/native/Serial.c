/*
 * Stand-in for the native "Serial" library that com.belbetro.tpportio.TPSerialPort loads (its
 * device build is not to be had here). open() really opens the device path, sets it raw at the
 * given baud rate and hands it back as a java.io.FileDescriptor (NULL when it cannot: the caller
 * then throws); close() closes it. The build compiles it with gcc into target/native/libSerial.so.
 * openPty() is for the printer stand-in (stubs.printer.EscPosPrinter): it opens a pseudo-terminal,
 * whose slave path then stands in for the serial printer's device.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <fcntl.h>
#include <stdlib.h>
#include <termios.h>
#include <unistd.h>

static speed_t speed(jint baud) {
    switch (baud) {
    case 1200: return B1200;
    case 2400: return B2400;
    case 4800: return B4800;
    case 9600: return B9600;
    case 19200: return B19200;
    case 38400: return B38400;
    case 57600: return B57600;
    case 115200: return B115200;
    default: return B0;
    }
}

static jobject descriptor(JNIEnv *env, int fd) {
    jclass c = (*env)->FindClass(env, "java/io/FileDescriptor");
    jobject o = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
    (*env)->SetIntField(env, o, (*env)->GetFieldID(env, c, "fd", "I"), fd);
    return o;
}

JNIEXPORT jobject JNICALL Java_com_belbetro_tpportio_TPSerialPort_open(
        JNIEnv *env, jclass cls, jstring path, jint baud, jint flags) {
    struct termios t;
    speed_t s = speed(baud);
    if (s == B0) return NULL;
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    int fd = open(p, O_RDWR | O_NOCTTY | flags);
    (*env)->ReleaseStringUTFChars(env, path, p);
    if (fd < 0) return NULL;
    if (tcgetattr(fd, &t) != 0) { close(fd); return NULL; }
    cfmakeraw(&t);
    if (cfsetispeed(&t, s) != 0 || cfsetospeed(&t, s) != 0 || tcsetattr(fd, TCSANOW, &t) != 0) {
        close(fd);
        return NULL;
    }
    return descriptor(env, fd);
}

JNIEXPORT void JNICALL Java_com_belbetro_tpportio_TPSerialPort_close(JNIEnv *env, jobject self) {
    jclass c = (*env)->GetObjectClass(env, self);
    jobject d = (*env)->GetObjectField(env, self, (*env)->GetFieldID(env, c, "mFd", "Ljava/io/FileDescriptor;"));
    if (d == NULL) return;
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, d), "fd", "I");
    int fd = (*env)->GetIntField(env, d, f);
    if (fd >= 0) close(fd);
    (*env)->SetIntField(env, d, f, -1);
}

JNIEXPORT jobject JNICALL Java_stubs_printer_EscPosPrinter_openPty(JNIEnv *env, jclass cls, jobjectArray name) {
    int fd = posix_openpt(O_RDWR | O_NOCTTY);
    if (fd < 0) return NULL;
    if (grantpt(fd) != 0 || unlockpt(fd) != 0) { close(fd); return NULL; }
    (*env)->SetObjectArrayElement(env, name, 0, (*env)->NewStringUTF(env, ptsname(fd)));
    return descriptor(env, fd);
}
