// Stand-in for the Matisse library (not served here): the thumbnail loader type; the system picker draws its own.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
