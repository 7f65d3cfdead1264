/** Stand-in for the Tasks API's task: a result that completes once. */
package tasks;

import java.util.concurrent.CompletableFuture;

public final class TaskResult extends CompletableFuture<Object> {
}
