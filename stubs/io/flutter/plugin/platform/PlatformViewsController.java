// Stand-in for the Flutter embedding's PlatformViewsController: no platform views are ever shown.
package io.flutter.plugin.platform;

public class PlatformViewsController {
}
