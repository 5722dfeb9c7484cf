// Stand-in for the Flutter embedding's FlutterLoader: there is no Flutter bundle; the path is the embedding's default.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
