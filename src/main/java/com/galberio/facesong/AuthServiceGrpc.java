/*
 * Describes the gRPC service "auth.v1.AuthService", whose single unary method FirebaseLogin takes
 * a FirebaseLoginRequest and returns a FirebaseLoginResponse. Clients turn a Channel into one of
 * three stubs (callback, blocking or future), and each stub opens its calls with the shared method
 * descriptor. Servers subclass AuthServiceImplBase and override firebaseLogin; bindService routes
 * incoming calls through MethodHandlers by a numeric method id. The method descriptor and the
 * service descriptor are each built lazily on first use and cached in volatile static fields, so
 * every stub and every server binding shares the same instances.
 */
package com.galberio.facesong;

public final class AuthServiceGrpc {

  private AuthServiceGrpc() {}

  public static final String SERVICE_NAME = "auth.v1.AuthService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<FirebaseLoginRequest,
      FirebaseLoginResponse> getFirebaseLoginMethod;

  public static io.grpc.MethodDescriptor<FirebaseLoginRequest,
      FirebaseLoginResponse> getFirebaseLoginMethod() {
    io.grpc.MethodDescriptor<FirebaseLoginRequest, FirebaseLoginResponse> getFirebaseLoginMethod;
    // Double-checked locking: the unlocked read skips the class lock once the descriptor exists,
    // and the second read inside the lock stops two threads that both saw null from building
    // separate descriptors. The volatile field makes the finished descriptor visible to other
    // threads.
    if ((getFirebaseLoginMethod = AuthServiceGrpc.getFirebaseLoginMethod) == null) {
      synchronized (AuthServiceGrpc.class) {
        if ((getFirebaseLoginMethod = AuthServiceGrpc.getFirebaseLoginMethod) == null) {
          // The full name joins SERVICE_NAME and the method with a slash, giving
          // "auth.v1.AuthService/FirebaseLogin". Requests and responses are encoded with
          // protobuf-lite marshallers taken from each message's default instance.
          AuthServiceGrpc.getFirebaseLoginMethod = getFirebaseLoginMethod =
              io.grpc.MethodDescriptor.<FirebaseLoginRequest, FirebaseLoginResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "FirebaseLogin"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FirebaseLoginRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FirebaseLoginResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getFirebaseLoginMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AuthServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub uses this factory to create the first stub with default call options; later
    // option changes go through build to make copies with the new options.
    io.grpc.stub.AbstractStub.StubFactory<AuthServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AuthServiceStub>() {
        @Override
        public AuthServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new AuthServiceStub(channel, options);
        }
      };
    return AuthServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AuthServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AuthServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AuthServiceBlockingStub>() {
        @Override
        public AuthServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new AuthServiceBlockingStub(channel, options);
        }
      };
    return AuthServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AuthServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AuthServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AuthServiceFutureStub>() {
        @Override
        public AuthServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new AuthServiceFutureStub(channel, options);
        }
      };
    return AuthServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Base class for the server implementation of the service AuthService.
   */
  public static abstract class AuthServiceImplBase
      implements io.grpc.BindableService {

    /**
     * Default for servers that do not override this method: the call is closed with status
     * UNIMPLEMENTED.
     */
    public void firebaseLogin(FirebaseLoginRequest request,
        io.grpc.stub.StreamObserver<FirebaseLoginResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getFirebaseLoginMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change the routing. It registers FirebaseLogin as a unary handler
     * that dispatches back into this object through METHODID_FIREBASE_LOGIN, under the cached
     * service descriptor.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getFirebaseLoginMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FirebaseLoginRequest,
                FirebaseLoginResponse>(
                  this, METHODID_FIREBASE_LOGIN)))
          .build();
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service AuthService.
   */
  public static final class AuthServiceStub
      extends io.grpc.stub.AbstractAsyncStub<AuthServiceStub> {
    private AuthServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AuthServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthServiceStub(channel, callOptions);
    }

    /**
     * Returns at once; the response or the error status arrives later on responseObserver.
     */
    public void firebaseLogin(FirebaseLoginRequest request,
        io.grpc.stub.StreamObserver<FirebaseLoginResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getFirebaseLoginMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service AuthService.
   */
  public static final class AuthServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<AuthServiceBlockingStub> {
    private AuthServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AuthServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives; a failed call surfaces as a
     * StatusRuntimeException rather than a return value.
     */
    public FirebaseLoginResponse firebaseLogin(FirebaseLoginRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getFirebaseLoginMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service AuthService.
   */
  public static final class AuthServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<AuthServiceFutureStub> {
    private AuthServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AuthServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<FirebaseLoginResponse> firebaseLogin(
        FirebaseLoginRequest request) {
      // The returned future completes with the response or fails with the call's error status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getFirebaseLoginMethod(), getCallOptions()), request);
    }
  }

  /**
   * Selects which service method MethodHandlers calls; it must match both the id passed in
   * bindService and the case label in invoke.
   */
  private static final int METHODID_FIREBASE_LOGIN = 0;

  /**
   * One handler type implements all four call shapes so that a single class can serve any method
   * kind, but bindService registers it only as a unary handler.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AuthServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(AuthServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_FIREBASE_LOGIN:
          serviceImpl.firebaseLogin((FirebaseLoginRequest) request,
              (io.grpc.stub.StreamObserver<FirebaseLoginResponse>) responseObserver);
          break;
        // Reached only by an id that has no case; bindService passes only METHODID_FIREBASE_LOGIN,
        // so this throws AssertionError for any id added without a matching case.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point; the service defines no streaming methods, so every id falls to the
     * default and throws AssertionError.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    // Same lazy double-checked pattern as getFirebaseLoginMethod; the descriptor lists only
    // FirebaseLogin and is the one bindService registers.
    if (result == null) {
      synchronized (AuthServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getFirebaseLoginMethod())
              .build();
        }
      }
    }
    return result;
  }
}
