package unnamed;

/** The same role as ChannelResult, under the scanner's name. */
public interface ScannerResult extends ChannelResult {
}
