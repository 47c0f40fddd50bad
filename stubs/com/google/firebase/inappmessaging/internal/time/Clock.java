// Stands in for in-app messaging's Clock; its callers read the system clock directly.
package com.google.firebase.inappmessaging.internal.time;

public final class Clock {
}
