/*
 * Contract for turning a resource of type Z into a resource of type R, given options.
 */
package app.encode;

import app.options.Options;

import app.resource.Resource;

public interface Encoder<Z, R> {
  Resource<R> encode(Resource<Z> data, Options options);
}
