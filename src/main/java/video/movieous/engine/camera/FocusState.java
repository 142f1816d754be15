/*
 * Four stages of a focus attempt: idle, focusing, succeeded and failed.
 */
package video.movieous.engine.camera;

enum FocusState {
    IDLE,
    FOCUSING,
    SUCCESS,
    FAIL
}
