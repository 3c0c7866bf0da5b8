/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.nordator.kaier.model.event.web

class PaymentLoginEvent
