precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
uniform float progress;
vec4 fromColor(vec2 uv) { return texture2D(inputImageTexture, uv); }
vec4 toColor(vec2 uv) { return texture2D(inputImageTexture2, uv); }
void main() {
    vec2 uv = textureCoordinate;
    gl_FragColor = progress < 0.5 ? mix(fromColor(uv), vec4(0.0, 0.0, 0.0, 1.0), progress * 2.0)
                                  : mix(vec4(0.0, 0.0, 0.0, 1.0), toColor(uv), progress * 2.0 - 1.0);
}
