/*
 * Two string tags, LEFT and RIGHT, naming a side.
 */
package com.cydatra.videotrimmerlibrary

class ActionSideType {

    companion object {
        const val LEFT = "LEFT"
        const val RIGHT = "RIGHT"
    }
}
