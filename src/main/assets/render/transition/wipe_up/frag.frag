precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
uniform float progress;
vec4 fromColor(vec2 uv) { return texture2D(inputImageTexture, uv); }
vec4 toColor(vec2 uv) { return texture2D(inputImageTexture2, uv); }
void main() {
    vec2 uv = textureCoordinate;
    gl_FragColor = uv.y < progress ? toColor(uv) : fromColor(uv);
}
