/*
 * getInstance returns one shared manager that tracks a single current socket, with wanted
 * recording whether the app asked for a connection. connect sets wanted and opens a socket if
 * there is none. disconnect clears wanted, cancels any pending retry and closes the socket. Close
 * and failure callbacks hop to the main thread through dropped, which clears the socket and, if a
 * connection is still wanted, schedules open again after RETRY_MILLIS.
 */
package com.nordator.kaier.websocket

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.nordator.kaier.model.api.ApiService
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.SocketBean
import com.nordator.kaier.model.event.SocketEvent
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * The app's push channel: a WebSocket at `BASE_URL + "websocket"`, sent the session cookie. Each text
 * message is a [SocketBean] JSON posted as a [SocketEvent]. A dropped connection is retried every few
 * seconds until [disconnect].
 */
class WebSocketManager private constructor() {

    private val client = OkHttpClient.Builder()
        .cookieJar(RetrofitClient.cookieJar)
        .pingInterval(30, TimeUnit.SECONDS)
        .build()
    private val handler = Handler(Looper.getMainLooper())
    private val gson = Gson()
    private var webSocket: WebSocket? = null
    private var wanted = false
    /**
     * Keeping one Runnable instance lets disconnect cancel a pending retry with removeCallbacks.
     */
    private val reconnect = Runnable { open() }

    fun connect() {
        wanted = true
        if (webSocket == null) open()
    }

    fun disconnect() {
        wanted = false
        handler.removeCallbacks(reconnect)
        webSocket?.close(1000, null)
        webSocket = null
    }

    private fun open() {
        if (!wanted) return
        val request = Request.Builder().url(ApiService.BASE_URL + "websocket").build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val bean = try {
                    gson.fromJson(text, SocketBean::class.java)
                } catch (e: Exception) {
                    null
                }
                bean?.let { EventBus.getDefault().post(SocketEvent(it)) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // This answers the server's close frame; onClosed follows and leads into the retry
                // path.
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = dropped(webSocket)

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropped(webSocket)
        })
    }

    private fun dropped(socket: WebSocket) {
        handler.post {
            // Callbacks from a socket that was replaced or disconnected are ignored, so they
            // cannot clear the current socket or schedule a second retry.
            if (webSocket !== socket) return@post
            webSocket = null
            if (wanted) handler.postDelayed(reconnect, RETRY_MILLIS)
        }
    }

    companion object {
        private const val RETRY_MILLIS = 5000L
        private val manager by lazy { WebSocketManager() }

        @JvmStatic
        fun getInstance(): WebSocketManager = manager
    }
}
