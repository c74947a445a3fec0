#!/bin/sh
# Stand-in release: builds the zip that Version_info.txt names from the folder build/files (the application's
# jar from App.java and a resource folder). Any folder of release files is zipped the same way (last line).
set -e
cd "$(dirname "$0")"
rm -rf build && mkdir -p build/classes build/files/resource
javac -d build/classes App.java
jar --create --file build/files/ntds_genl_devp_3.1.0.0.jar --main-class App -C build/classes .
echo "resources of the application 3.1.0.0" > build/files/resource/release.txt
jar --create --no-manifest --file ntds_genl_devp_3.1.0.0.zip -C build/files .
