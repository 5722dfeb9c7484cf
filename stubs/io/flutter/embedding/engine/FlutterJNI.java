// Stand-in for the Flutter embedding's FlutterJNI (no Flutter engine or native library here): it is only created.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public FlutterJNI() {
    }
}
