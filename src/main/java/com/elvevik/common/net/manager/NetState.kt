/*
 * Carries a network connectivity flag, which defaults to connected when omitted.
 */
package com.elvevik.common.net.manager

class NetState(val isConnected: Boolean = true)
