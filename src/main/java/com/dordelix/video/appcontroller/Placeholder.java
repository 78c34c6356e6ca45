/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dordelix.video.appcontroller;

class Placeholder {
}
