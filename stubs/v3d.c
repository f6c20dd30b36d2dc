/* Stand-in for the renderer's native library libv3d.so: empty, so that System.loadLibrary("v3d") loads. */
