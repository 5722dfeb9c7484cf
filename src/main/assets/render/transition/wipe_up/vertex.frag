attribute vec4 vPosition;
attribute vec2 inputTextureCoordinate;
varying vec2 textureCoordinate;
void main() {
    textureCoordinate = inputTextureCoordinate;
    gl_Position = vPosition;
}
