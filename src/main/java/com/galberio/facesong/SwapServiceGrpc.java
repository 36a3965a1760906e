/*
 * Sets up the gRPC contract for the swap service. The unary helper builds one descriptor per call,
 * using protobuf-lite marshallers typed by each message's default instance, and the four
 * descriptors are collected into one service descriptor. Both sides route every call through these
 * same constants: the server base class pairs each descriptor with a handler in bindService, and
 * the async client stub opens a call with it on its channel. Clients get a stub from newStub and
 * receive each answer through a StreamObserver.
 */
package com.galberio.facesong;

/**
 * Client stub, server base class and descriptors for the swap service's four unary calls:
 * GetUploadURL, AddImage, SwapImage and GetSwapImageStatus.
 */
public final class SwapServiceGrpc {

  private SwapServiceGrpc() {}

  public static final String SERVICE_NAME = "swap.v1.SwapService";

  /**
   * The full name joins the service and method names with a slash, for example
   * "swap.v1.SwapService/AddImage". The default instances passed in only fix which message type
   * each marshaller parses.
   */
  private static <Req extends com.google.protobuf.MessageLite, Resp extends com.google.protobuf.MessageLite>
      io.grpc.MethodDescriptor<Req, Resp> unary(String name, Req request, Resp response) {
    return io.grpc.MethodDescriptor.<Req, Resp>newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
        .setSampledToLocalTracing(true)
        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(request))
        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(response))
        .build();
  }

  /**
   * Each name string must match the method name on the server, because the full name built from it
   * is the path the call is routed by.
   */
  public static final io.grpc.MethodDescriptor<GetUploadURLRequest, GetUploadURLResponse> GET_UPLOAD_URL_METHOD =
      unary("GetUploadURL", GetUploadURLRequest.getDefaultInstance(), GetUploadURLResponse.getDefaultInstance());
  public static final io.grpc.MethodDescriptor<AddImageRequest, AddImageResponse> ADD_IMAGE_METHOD =
      unary("AddImage", AddImageRequest.getDefaultInstance(), AddImageResponse.getDefaultInstance());
  public static final io.grpc.MethodDescriptor<SwapImageRequest, SwapImageResponse> SWAP_IMAGE_METHOD =
      unary("SwapImage", SwapImageRequest.getDefaultInstance(), SwapImageResponse.getDefaultInstance());
  public static final io.grpc.MethodDescriptor<SwapImageStatusRequest, SwapImageStatusResponse> GET_SWAP_IMAGE_STATUS_METHOD =
      unary("GetSwapImageStatus", SwapImageStatusRequest.getDefaultInstance(), SwapImageStatusResponse.getDefaultInstance());

  /**
   * This must stay below the four method constants, because static fields initialize in textual
   * order and it reads all of them.
   */
  private static final io.grpc.ServiceDescriptor SERVICE_DESCRIPTOR =
      io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
          .addMethod(GET_UPLOAD_URL_METHOD)
          .addMethod(ADD_IMAGE_METHOD)
          .addMethod(SWAP_IMAGE_METHOD)
          .addMethod(GET_SWAP_IMAGE_STATUS_METHOD)
          .build();

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return SERVICE_DESCRIPTOR;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SwapServiceStub newStub(io.grpc.Channel channel) {
    // The stub starts with default CallOptions. Adding interceptors or options later returns a new
    // stub built through build, so the original stub is left unchanged.
    return SwapServiceStub.newStub(SwapServiceStub::new, channel);
  }

  /**
   * Base class for the server implementation of the service SwapService; each call answers
   * UNIMPLEMENTED unless a subclass overrides it.
   */
  public static abstract class SwapServiceImplBase implements io.grpc.BindableService {

    /**
     * The request is ignored and the failure goes to the observer instead of being thrown, so an
     * unoverridden call fails cleanly for the client.
     */
    public void getUploadURL(GetUploadURLRequest request,
        io.grpc.stub.StreamObserver<GetUploadURLResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(GET_UPLOAD_URL_METHOD, responseObserver);
    }

    public void addImage(AddImageRequest request,
        io.grpc.stub.StreamObserver<AddImageResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(ADD_IMAGE_METHOD, responseObserver);
    }

    public void swapImage(SwapImageRequest request,
        io.grpc.stub.StreamObserver<SwapImageResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(SWAP_IMAGE_METHOD, responseObserver);
    }

    public void getSwapImageStatus(SwapImageStatusRequest request,
        io.grpc.stub.StreamObserver<SwapImageStatusResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(GET_SWAP_IMAGE_STATUS_METHOD, responseObserver);
    }

    /**
     * This is final so the routing stays fixed: each descriptor is bound to a method reference on
     * this instance, so virtual dispatch runs whatever override the subclass supplies.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(SERVICE_DESCRIPTOR)
          .addMethod(GET_UPLOAD_URL_METHOD, io.grpc.stub.ServerCalls.asyncUnaryCall(this::getUploadURL))
          .addMethod(ADD_IMAGE_METHOD, io.grpc.stub.ServerCalls.asyncUnaryCall(this::addImage))
          .addMethod(SWAP_IMAGE_METHOD, io.grpc.stub.ServerCalls.asyncUnaryCall(this::swapImage))
          .addMethod(GET_SWAP_IMAGE_STATUS_METHOD, io.grpc.stub.ServerCalls.asyncUnaryCall(this::getSwapImageStatus))
          .build();
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service SwapService.
   */
  public static final class SwapServiceStub
      extends io.grpc.stub.AbstractAsyncStub<SwapServiceStub> {
    /**
     * The constructor is private, so instances come only from newStub or from build.
     */
    private SwapServiceStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with-method derives a new stub, which keeps every
     * derived copy a SwapServiceStub.
     */
    @Override
    protected SwapServiceStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SwapServiceStub(channel, callOptions);
    }

    /**
     * This returns at once. The answer arrives later on responseObserver, through onNext then
     * onCompleted, or through onError on failure. getChannel already includes any interceptors
     * attached with withInterceptors.
     */
    public void getUploadURL(GetUploadURLRequest request,
        io.grpc.stub.StreamObserver<GetUploadURLResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(GET_UPLOAD_URL_METHOD, getCallOptions()), request, responseObserver);
    }

    public void addImage(AddImageRequest request,
        io.grpc.stub.StreamObserver<AddImageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(ADD_IMAGE_METHOD, getCallOptions()), request, responseObserver);
    }

    public void swapImage(SwapImageRequest request,
        io.grpc.stub.StreamObserver<SwapImageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(SWAP_IMAGE_METHOD, getCallOptions()), request, responseObserver);
    }

    /**
     * This follows the same flow as the other three calls, differing only in the descriptor and
     * the message types.
     */
    public void getSwapImageStatus(SwapImageStatusRequest request,
        io.grpc.stub.StreamObserver<SwapImageStatusResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(GET_SWAP_IMAGE_STATUS_METHOD, getCallOptions()), request, responseObserver);
    }
  }
}
