/*
 * Opens the resource, runs the block, then closes it even if the block throws.
 */
package io.resource

fun ManagedResource.use(block: () -> Unit) {
    this.open()
    try {
        block()
    } finally {
        this.close()
    }
}
