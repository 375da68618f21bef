/*
 * One process-wide instance, created eagerly; loginType stays null until a caller sets it.
 */
package io.nn.lpop

/** What the running session knows of the user: how they logged in. */
class SessionManager private constructor() {

    var loginType: String? = null

    companion object {
        private val instance = SessionManager()

        fun getInstance(): SessionManager = instance
    }
}
