/*
 * Media3 data source that reads datagrams from the host and port in the URI, joining the multicast
 * group when the address is multicast. open resolves the address, binds a socket and sets the
 * receive timeout. read hands out each received packet across as many calls as needed and receives
 * a new packet only after the current one is used up. close leaves the group, closes the socket
 * and resets the state; the expected order is open, any number of reads, then close.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    @Nullable
    public Uri uri;
    @Nullable
    public DatagramSocket socket;
    @Nullable
    public MulticastSocket multicastSocket;
    @Nullable
    public InetAddress multicastAddress;
    public boolean opened;
    public int packetBytesRemaining;
    /**
     * A datagram larger than this buffer is truncated by DatagramSocket.receive.
     */
    public final byte[] packetBuffer = new byte[2000];
    public final DatagramPacket packet = new DatagramPacket(packetBuffer, 0, 2000);
    /**
     * Milliseconds passed to setSoTimeout; a read that waits longer fails with a timeout error.
     */
    public final int timeoutMs = 8000;

    public static final class UdpException extends DataSourceException {
        public UdpException(int errorCode, Exception cause) {
            super(cause, errorCode);
        }
    }
    public UdpDataSource() {
        // True marks this as a network source for transfer listeners.
        super(true);
    }

    @Override
    public long open(DataSpec dataSpec) throws UdpException {

        uri = dataSpec.uri;
        String host = uri.getHost();
        // Throws NullPointerException when the URI has no host, before any socket is created.
        host.getClass();
        int port = uri.getPort();
        // Must precede transferStarted so that listeners see initialize, start and end in order.
        transferInitializing(dataSpec);
        try {
            this.multicastAddress = InetAddress.getByName(host);
            InetSocketAddress inetSocketAddress =
                        new InetSocketAddress(this.multicastAddress, port);

                if (this.multicastAddress.isMulticastAddress()) {
                    // The multicast socket binds to the group address and port, joins the group
                    // and is also stored in socket, so read and close use one reference.
                    multicastSocket = new MulticastSocket(inetSocketAddress);
                    this.multicastSocket.joinGroup(this.multicastAddress);
                    this.socket = multicastSocket;
                } else {
                    this.socket = new DatagramSocket(inetSocketAddress);
                }

                this.socket.setSoTimeout(this.timeoutMs);
        } catch (SecurityException e) {
            throw new UdpException(2006, e);
        } catch (IOException e) {
            throw new UdpException(2001, e);
        }
        // Set only after a successful open, so close reports transferEnded just for transfers that
        // started.
        opened = true;
        transferStarted(dataSpec);
        // -1 tells the caller the length is unknown, so reads go on until the source is closed.
        return -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int max) throws UdpException {
        // Zero is returned at once without blocking on the socket.
        if(max == 0) {
            return 0;
        }else {
           int packetRemaining = this.packetBytesRemaining;
            DatagramPacket packet = this.packet;
            // A new datagram is received only after the previous one is used up; this blocks up to
            // the timeout.
            if (packetRemaining == 0) {
                try {
                    (socket).receive(packet);
                }catch (SocketTimeoutException e){
                    throw new UdpException(2002,e);
                }catch (IOException e){
                    throw new UdpException(2001,e);
                }
                packetRemaining = packet.getLength();
                this.packetBytesRemaining = packetRemaining;
                // Bytes are reported once per received packet, not per read call.
                bytesTransferred(packetRemaining);
            }
            // Start offset is packet length minus bytes left: for a 1200-byte packet and max 500,
            // reads copy from offsets 0, 500 and 1000, returning 500, 500 and 200.
            int packetOffset = packet.getLength();
            packetRemaining = this.packetBytesRemaining;
            int bytesToRead = Math.min(packetRemaining, max);
            System.arraycopy(this.packetBuffer, packetOffset - packetRemaining, buffer, offset, bytesToRead);
            this.packetBytesRemaining -= bytesToRead;
            return bytesToRead;
        }
    }

    @Override
    @Nullable
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
        if(multicastSocket != null){
                try{
                    // A failure to leave the group is ignored so the socket is still closed below.
                    multicastSocket.leaveGroup(multicastAddress);
                }catch(IOException e){

                }
            multicastSocket = null;
        }
        if(socket != null){
            // In the multicast case this closes the same object that multicastSocket referred to.
            socket.close();
            socket = null;
        }
        multicastAddress = null;
        // Cleared so that a later open does not serve leftover bytes from the previous packet.
        packetBytesRemaining = 0;
        // Guarded so that transferEnded fires once per successful open, even if close is called
        // again.
        if(opened) {
            opened = false;
            transferEnded();
        }
    }
}
