-- Tables of the songs and albums, one column per field of AudioDetailsDto.
-- Each line ends on a separator, as the script reader joins lines without a space.

CREATE TABLE IF NOT EXISTS audio (
    id TEXT PRIMARY KEY,
    name TEXT,
    albumId TEXT,
    albumName TEXT,
    year TEXT,
    duration TEXT,
    type TEXT,
    songDownloaded TEXT,
    songDownloadedIntVal INTEGER DEFAULT 0,
    karaokeDownloaded TEXT,
    karaokeDownloadedIntVal INTEGER DEFAULT 0,
    free INTEGER DEFAULT 0,
    queued TEXT,
    croppedKaraokePath TEXT,
    videoPath TEXT,
    point INTEGER DEFAULT 0,
    songsCount INTEGER DEFAULT 0,
    totalPoints INTEGER DEFAULT 0,
    downloading TEXT,
    useAlbumId TEXT,
    language TEXT
);

CREATE TABLE IF NOT EXISTS album (
    id TEXT,
    name TEXT,
    albumId TEXT PRIMARY KEY,
    albumName TEXT,
    year TEXT,
    duration TEXT,
    type TEXT,
    songDownloaded TEXT,
    songDownloadedIntVal INTEGER DEFAULT 0,
    karaokeDownloaded TEXT,
    karaokeDownloadedIntVal INTEGER DEFAULT 0,
    free INTEGER DEFAULT 0,
    queued TEXT,
    croppedKaraokePath TEXT,
    videoPath TEXT,
    point INTEGER DEFAULT 0,
    songsCount INTEGER DEFAULT 0,
    totalPoints INTEGER DEFAULT 0,
    downloading TEXT,
    useAlbumId TEXT,
    language TEXT,
    albumDownloaded INTEGER DEFAULT 0
);
