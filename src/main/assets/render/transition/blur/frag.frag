precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
uniform float progress;
vec4 fromColor(vec2 uv) { return texture2D(inputImageTexture, uv); }
vec4 toColor(vec2 uv) { return texture2D(inputImageTexture2, uv); }
void main() {
    vec2 uv = textureCoordinate;
    float r = 0.02 * sin(progress * 3.1415926);
    vec4 c = vec4(0.0);
    for (int i = -2; i <= 2; i++) {
        for (int j = -2; j <= 2; j++) {
            vec2 o = vec2(float(i), float(j)) * r * 0.5;
            c += mix(fromColor(uv + o), toColor(uv + o), progress);
        }
    }
    gl_FragColor = c / 25.0;
}
