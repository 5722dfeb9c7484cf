/*
 * Read-only view of a protobuf message that holds a list of file descriptor protos, reachable by
 * index, by count or as a whole list.
 */
package unnamed;

import com.google.protobuf.DescriptorProtos$FileDescriptorProto;

import java.util.List;

public interface FileDescriptorSetOrBuilder extends MessageOrBuilder {
    @Override
    com.google.protobuf.w0 getDefaultInstanceForType();

    DescriptorProtos$FileDescriptorProto getFile(int i);

    int getFileCount();

    List<DescriptorProtos$FileDescriptorProto> getFileList();

    @Override
    boolean isInitialized();
}
