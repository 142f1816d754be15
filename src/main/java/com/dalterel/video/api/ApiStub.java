/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.dalterel.video.api;

public interface ApiStub {

}
