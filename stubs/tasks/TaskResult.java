package tasks;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the Tasks API's task: a result that completes once. */
public final class TaskResult extends CompletableFuture<Object> {
}
