precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
uniform float progress;
vec4 fromColor(vec2 uv) { return texture2D(inputImageTexture, uv); }
vec4 toColor(vec2 uv) { return texture2D(inputImageTexture2, uv); }
void main() {
    vec2 uv = textureCoordinate;
    float edge = 1.0 - progress;
    float shade = 1.0 - 0.4 * smoothstep(0.0, 0.1, edge - uv.x) * step(uv.x, edge);
    gl_FragColor = uv.x > edge ? toColor(uv) : vec4(fromColor(uv).rgb * shade, 1.0);
}
