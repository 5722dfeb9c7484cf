precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
uniform float progress;
vec4 fromColor(vec2 uv) { return texture2D(inputImageTexture, uv); }
vec4 toColor(vec2 uv) { return texture2D(inputImageTexture2, uv); }
void main() {
    vec2 uv = textureCoordinate;
    vec2 p = uv - vec2(0.5);
    float a = atan(p.x, p.y) / 6.2831853 + 0.5;
    gl_FragColor = a < progress ? toColor(uv) : fromColor(uv);
}
